#!/usr/bin/env python3
"""Android part of the Maven build: unpacks the AARs that Maven resolved, links the app's and the
libraries' resources with Debian's aapt, writes R for the app and for each library package, and
the test_config.properties through which Robolectric finds the resources.

Usage: android_build.py <target dir>   (run from the project root by maven-antrun-plugin)
"""
import os
import re
import subprocess
import sys
import zipfile

APP_PACKAGE = "com.dalbera.repeat.text.autotext.repaeter"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"


def aar_list(path):
    with open(path) as f:
        return [p for p in f.read().strip().split(os.pathsep) if p]


def unzip_classes(jar, dest):
    with zipfile.ZipFile(jar) as z:
        for name in z.namelist():
            if name.endswith("/") or (name.startswith("META-INF/") and not name.endswith(".kotlin_module")):
                continue
            out = os.path.join(dest, name)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            with open(out, "wb") as f:
                f.write(z.read(name))


def fix_res(src, dest):
    """Rewrites what aapt2 accepts and aapt does not, in a copy of a library's res folder."""
    for root, _, files in os.walk(src):
        for name in files:
            path = os.path.join(root, name)
            out = os.path.join(dest, os.path.relpath(path, src))
            os.makedirs(os.path.dirname(out), exist_ok=True)
            data = open(path, "rb").read()
            if name.endswith(".xml"):
                text = data.decode("utf-8")
                text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'<attr [^>]*name="android:[^>]*>',
                              lambda m: re.sub(r'\s+format="[^"]*"', "", m.group(0)), text)
                if os.path.basename(root).startswith("layout"):
                    text = re.sub(r'"@id/', '"@+id/', text)
                data = text.encode("utf-8")
            with open(out, "wb") as f:
                f.write(data)


def read_symbols(path):
    symbols = {}
    for line in open(path):
        parts = line.split(" ", 3)
        if len(parts) == 4:
            symbols[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return symbols


def write_r(gen, package, entries, values):
    types = {}
    for kind, rtype, name in entries:
        if (rtype, name) in values:
            types.setdefault(rtype, []).append((kind, name, values[(rtype, name)][1]))
    lines = ["package %s;" % package, "", "public final class R {"]
    for rtype, fields in types.items():
        lines.append("  public static final class %s {" % rtype)
        for kind, name, value in fields:
            if kind == "int[]":
                lines.append("    public static final int[] %s = %s;" % (name, value))
            else:
                lines.append("    public static final int %s = %s;" % (name, value))
        lines.append("  }")
    lines.append("}")
    out = os.path.join(gen, package.replace(".", "/"), "R.java")
    os.makedirs(os.path.dirname(out), exist_ok=True)
    with open(out, "w") as f:
        f.write("\n".join(lines) + "\n")


def main():
    target = os.path.abspath(sys.argv[1])
    main_aars = aar_list(os.path.join(target, "aars-main.txt"))
    test_aars = [a for a in aar_list(os.path.join(target, "aars-test.txt")) if a not in main_aars]
    unpacked = os.path.join(target, "aar")
    libs = []
    for aar in main_aars + test_aars:
        dest = os.path.join(unpacked, os.path.basename(aar)[:-4])
        if not os.path.isdir(dest):
            with zipfile.ZipFile(aar) as z:
                z.extractall(dest)
            if os.path.isdir(os.path.join(dest, "res")):
                fix_res(os.path.join(dest, "res"), os.path.join(dest, "res-aapt"))
        classes = os.path.join(target, "classes" if aar in main_aars else "aar-test-classes")
        jars = [os.path.join(dest, "classes.jar")]
        if os.path.isdir(os.path.join(dest, "libs")):
            jars += [os.path.join(dest, "libs", j) for j in os.listdir(os.path.join(dest, "libs"))]
        for jar in jars:
            if os.path.isfile(jar):
                unzip_classes(jar, classes)
        if aar in main_aars:
            libs.append(dest)

    gen = os.path.join(target, "generated-sources", "aapt")
    android = os.path.join(target, "android")
    os.makedirs(gen, exist_ok=True)
    os.makedirs(android, exist_ok=True)
    command = ["aapt", "package", "-f", "-m", "--auto-add-overlay",
               "-M", "src/main/AndroidManifest.xml", "-I", FRAMEWORK, "-S", "src/main/res"]
    for lib in libs:
        if os.path.isdir(os.path.join(lib, "res-aapt")):
            command += ["-S", os.path.join(lib, "res-aapt")]
    command += ["-A", "src/main/assets", "--custom-package", APP_PACKAGE, "-J", gen,
                "--output-text-symbols", android, "-F", os.path.join(android, "resources.ap_")]
    subprocess.run(command, check=True)

    values = read_symbols(os.path.join(android, "R.txt"))
    for lib in libs:
        symbols = os.path.join(lib, "R.txt")
        if not os.path.isfile(symbols) or os.path.getsize(symbols) == 0:
            continue
        manifest = open(os.path.join(lib, "AndroidManifest.xml")).read()
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        entries = [(k, t, n) for (t, n), (k, _) in read_symbols(symbols).items()]
        write_r(gen, package, entries, values)

    config = os.path.join(target, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    root = os.getcwd()
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s/src/main/AndroidManifest.xml\n" % root)
        f.write("android_merged_assets=%s/src/main/assets\n" % root)
        f.write("android_resource_apk=%s\n" % os.path.join(android, "resources.ap_"))
        f.write("android_custom_package=%s\n" % APP_PACKAGE)


if __name__ == "__main__":
    main()
