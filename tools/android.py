#!/usr/bin/env python3
"""Android part of the build (run by Maven in generate-sources: python3 tools/android.py BASEDIR TARGET).

Maven leaves AAR packages off the class path, so this unpacks the AARs that the build copied to
target/aar-files and target/test-aar-files, merges their classes into target/aar-classes.jar and
target/test-aar-classes.jar, and links src/main/res with the AARs' res/ using Debian's aapt against
framework-res.apk: R.java with constant ids for the app and for each AAR package with resources, and
the resource package that Robolectric loads in tests (named in test_config.properties)."""
import os, re, shutil, subprocess, sys, zipfile

base, target = sys.argv[1], sys.argv[2]
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"


def unpack(files_dir, out_dir, merged_jar):
    shutil.rmtree(out_dir, ignore_errors=True)
    names = set()
    with zipfile.ZipFile(merged_jar, "w", zipfile.ZIP_DEFLATED) as merged:
        for name in sorted(os.listdir(files_dir)):
            folder = os.path.join(out_dir, name[:-len(".aar")])
            with zipfile.ZipFile(os.path.join(files_dir, name)) as aar:
                aar.extractall(folder)
            jars = [os.path.join(folder, "classes.jar")]
            libs = os.path.join(folder, "libs")
            if os.path.isdir(libs):
                jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith(".jar")]
            for jar in filter(os.path.exists, jars):
                with zipfile.ZipFile(jar) as classes:
                    for entry in classes.infolist():
                        if entry.filename not in names and not entry.filename.startswith("META-INF/"):
                            names.add(entry.filename)
                            merged.writestr(entry, classes.read(entry))
    return sorted(os.path.join(out_dir, d) for d in os.listdir(out_dir))


aars = unpack(os.path.join(target, "aar-files"), os.path.join(target, "aar"), os.path.join(target, "aar-classes.jar"))
unpack(os.path.join(target, "test-aar-files"), os.path.join(target, "test-aar"), os.path.join(target, "test-aar-classes.jar"))

res, assets, packages = ["-S", os.path.join(base, "src/main/res")], [], []
if os.path.isdir(os.path.join(base, "src/main/assets")):
    assets += ["-A", os.path.join(base, "src/main/assets")]
for aar in aars:
    if os.path.isdir(os.path.join(aar, "res")):
        res += ["-S", os.path.join(aar, "res")]
    if os.path.isdir(os.path.join(aar, "assets")):
        assets += ["-A", os.path.join(aar, "assets")]
    r_txt = os.path.join(aar, "R.txt")
    if os.path.exists(r_txt) and os.path.getsize(r_txt) > 0:
        with open(os.path.join(aar, "AndroidManifest.xml"), encoding="utf-8") as manifest:
            packages.append(re.search(r'package="([^"]+)"', manifest.read()).group(1))

generated = os.path.join(target, "generated-sources", "r")
shutil.rmtree(generated, ignore_errors=True)
os.makedirs(generated)
manifest = os.path.join(base, "src/main/AndroidManifest.xml")
apk = os.path.join(target, "resources.ap_")
subprocess.run(["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
                "-M", manifest, *res, *assets, "-I", FRAMEWORK, "-J", generated, "-F", apk,
                "--extra-packages", ":".join(packages)], check=True)

config = os.path.join(target, "test-classes", "com", "android", "tools")
os.makedirs(config, exist_ok=True)
with open(os.path.join(config, "test_config.properties"), "w", encoding="utf-8") as out:
    out.write(f"android_merged_manifest={manifest}\nandroid_resource_apk={apk}\n"
              "android_custom_package=com.melvavex.vireo\n")
