/*
 * Binds the activity_ascii_emoticons layout: root, ad container, a search input, a results list
 * and the toolbar. inflate resolves the four children in a fixed order, binds the toolbar with
 * ToolbarBinding.bind, and throws a NullPointerException naming the first ID that was not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.dalbera.repeat.text.autotext.repaeter.R;

public final class SearchBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final FrameLayout adContainer;

  /**
   * A plain EditText, unlike the TextInputEditText used by other bindings, so Material text-field
   * methods need a cast.
   */
  @NonNull
  public final EditText searchInput;

  @NonNull
  public final RecyclerView resultsList;

  @NonNull
  public final ToolbarBinding toolbar;

  public SearchBinding(@NonNull ConstraintLayout root, @NonNull FrameLayout adContainer,
      @NonNull EditText searchInput, @NonNull RecyclerView resultsList,
      @NonNull ToolbarBinding toolbar) {
    this.root = root;
    this.adContainer = adContainer;
    this.searchInput = searchInput;
    this.resultsList = resultsList;
    this.toolbar = toolbar;
  }

  @NonNull
  public static SearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent and left unattached for the caller to place.
    View rootView = inflater.inflate(R.layout.activity_ascii_emoticons, null, false);
    // Holds the current lookup's ID, so a break carries the missing view to the message.
    int id;
    missingId: {
      id = R.id.adContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.searchInput;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.resultsList;
      RecyclerView resultsList = ViewBindings.findChildViewById(rootView, id);
      if (resultsList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // A toolbar lacking one of its children throws from bind, naming that child instead of
      // R.id.toolbar.
      ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbar);

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new SearchBinding((ConstraintLayout) rootView, adContainer, searchInput, resultsList, toolbarBinding);
    }
    // If resultsList is absent, id is R.id.resultsList and the message ends with its full resource
    // name.
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
