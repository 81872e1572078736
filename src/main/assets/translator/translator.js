var EMOJI = {
  "love": "❤️", "heart": "❤️", "happy": "😊", "smile": "😄", "laugh": "😂", "sad": "😢", "cry": "😭",
  "angry": "😠", "cool": "😎", "kiss": "😘", "wink": "😉", "sleep": "😴", "tired": "😩", "sick": "🤒",
  "think": "🤔", "wow": "😮", "scared": "😱", "party": "🥳", "cat": "🐱", "dog": "🐶", "mouse": "🐭",
  "rabbit": "🐰", "bear": "🐻", "lion": "🦁", "monkey": "🐵", "pig": "🐷", "cow": "🐮", "horse": "🐴",
  "bird": "🐦", "fish": "🐟", "flower": "🌸", "rose": "🌹", "tree": "🌳", "sun": "☀️", "moon": "🌙",
  "star": "⭐", "rain": "🌧️", "snow": "❄️", "fire": "🔥", "water": "💧", "pizza": "🍕", "burger": "🍔",
  "cake": "🎂", "coffee": "☕", "tea": "🍵", "beer": "🍺", "apple": "🍎", "banana": "🍌", "car": "🚗",
  "bus": "🚌", "plane": "✈️", "house": "🏠", "home": "🏠", "money": "💰", "phone": "📱", "music": "🎵",
  "book": "📖", "gift": "🎁", "ball": "⚽", "time": "⌚", "hello": "👋", "hi": "👋", "yes": "👍",
  "no": "👎", "ok": "👌", "good": "👍", "strong": "💪", "eyes": "👀", "world": "🌍", "baby": "👶"
};

function translate(text) {
  return text.replace(/[A-Za-z]+/g, function (word) {
    var emoji = EMOJI[word.toLowerCase()];
    return emoji ? emoji : word;
  });
}

function withResult(action) {
  return function () {
    var text = document.getElementById("result").textContent;
    if (text === "") {
      Android.onErrorText("Please translate some text first");
    } else {
      action(text);
    }
  };
}

document.getElementById("translate").onclick = function () {
  var text = document.getElementById("input").value;
  if (text.trim() === "") {
    Android.onErrorText("Please enter text");
    return;
  }
  document.getElementById("result").textContent = translate(text);
};

document.getElementById("copy").onclick = withResult(function (text) { Android.onCopyText(text); });
document.getElementById("share").onclick = withResult(function (text) { Android.onShareText(text); });
