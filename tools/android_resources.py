#!/usr/bin/env python3
"""Android resource step of the Maven build, with Debian's aapt 1 in place of the Android Gradle plugin.

Runs at generate-sources, after maven-dependency-plugin copied the AARs to target/aar/{main,test}:
1. unpacks each AAR's classes.jar and libs/*.jar into target/classes (test AARs into target/test-classes);
2. copies each AAR's res/ into target/aapt/lib, rewritten into forms aapt 1 reads;
3. stages src/main/res (navigation graphs become xml resources with a navigation alias) and writes
   public.xml from the committed R.java files, so every resource keeps its committed id;
4. runs aapt into target/aapt/resources.ap_ and generates one full R (zipunzip.resources.R) plus an R for
   each library package whose classes extend the full one;
5. writes com/android/tools/test_config.properties, which tells Robolectric where the resources are.
"""
import io
import os
import re
import shutil
import subprocess
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, "target")
WORK = os.path.join(TARGET, "aapt")
GEN = os.path.join(TARGET, "generated-sources", "aapt")
MANIFEST = os.path.join(ROOT, "src", "main", "AndroidManifest.xml")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
FULL_R_PACKAGE = "zipunzip.resources"
APP_R_FILES = ["src/main/java/com/selnodor/zipunzip/R.java", "src/main/java/com/obnevio/googleadssdk/R.java"]
VALUE_TAGS = {"string", "color", "dimen", "bool", "integer", "style", "attr", "drawable", "fraction", "plurals",
              "array", "string-array", "integer-array"}


def run(*args):
    subprocess.run(args, check=True)


def unpack_jar(data, dest):
    """Unzips a jar's classes into dest, keeping META-INF/*.kotlin_module (Kotlin's top-level functions) and services."""
    with zipfile.ZipFile(io.BytesIO(data)) as jar:
        for name in jar.namelist():
            if name.endswith("/") or name.endswith("module-info.class") or name.startswith("META-INF/versions/"):
                continue
            if name.startswith("META-INF/") and not (name.endswith(".kotlin_module") or "/services/" in name):
                continue
            path = os.path.join(dest, name)
            os.makedirs(os.path.dirname(path), exist_ok=True)
            with open(path, "wb") as out:
                out.write(jar.read(name))


def unpack_aars(folder, classes):
    """Returns (package, res folder) for each AAR that has resources."""
    libraries = []
    if not os.path.isdir(folder):
        return libraries
    for aar_name in sorted(os.listdir(folder)):
        with zipfile.ZipFile(os.path.join(folder, aar_name)) as aar:
            names = aar.namelist()
            for name in names:
                if name == "classes.jar" or (name.startswith("libs/") and name.endswith(".jar")):
                    unpack_jar(aar.read(name), classes)
            package = re.search(r'package="([^"]+)"', aar.read("AndroidManifest.xml").decode()).group(1)
            res_files = [n for n in names if n.startswith("res/") and not n.endswith("/")]
            if not res_files:
                libraries.append((package, None))
                continue
            res = os.path.join(WORK, "lib", aar_name[:-4], "res")
            for name in res_files:
                folder_name = name.split("/")[1]
                version = re.search(r"-v(\d+)$", folder_name)
                if version and int(version.group(1)) > 29:
                    continue
                path = os.path.join(res, *name.split("/")[1:])
                os.makedirs(os.path.dirname(path), exist_ok=True)
                with open(path, "wb") as out:
                    out.write(aar.read(name))
            rewrite_library_res(res)
            libraries.append((package, res))
    return libraries


def rewrite_library_res(res):
    """Rewrites what aapt 1 does not read: <id>, <macro>, percent dimens and formats on android: attrs."""
    macros = {}
    for values in [d for d in os.listdir(res) if d.startswith("values")]:
        for name in os.listdir(os.path.join(res, values)):
            path = os.path.join(res, values, name)
            text = open(path, encoding="utf-8").read()
            for macro, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text):
                macros[macro] = value
            text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
            text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            text = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
            text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item type="dimen" name="\1">\2</item>', text)
            text = re.sub(r'<attr [^>]*name="android:[^>]*>',
                          lambda m: re.sub(r'\s+format="[^"]*"', "", m.group(0)), text)
            with open(path, "w", encoding="utf-8") as out:
                out.write(text)
    if macros:
        for folder, _, files in os.walk(res):
            for name in files:
                path = os.path.join(folder, name)
                if name.endswith(".xml"):
                    text = open(path, encoding="utf-8").read()
                    if "@macro/" in text:
                        text = re.sub(r"@macro/(\w+)", lambda m: macros[m.group(1)], text)
                        with open(path, "w", encoding="utf-8") as out:
                            out.write(text)


def stage_app_res():
    res = os.path.join(WORK, "app", "res")
    shutil.copytree(os.path.join(ROOT, "src", "main", "res"), res)
    navigation = os.path.join(res, "navigation")
    aliases = []
    if os.path.isdir(navigation):
        os.makedirs(os.path.join(res, "xml"), exist_ok=True)
        for name in sorted(os.listdir(navigation)):
            shutil.move(os.path.join(navigation, name), os.path.join(res, "xml", name))
            graph = name[:-4]
            aliases.append(f'    <item type="navigation" name="{graph}">@xml/{graph}</item>\n')
        os.rmdir(navigation)
    os.makedirs(os.path.join(res, "values"), exist_ok=True)
    with open(os.path.join(res, "values", "navigation_aliases.xml"), "w") as out:
        out.write("<resources>\n" + "".join(aliases) + "</resources>\n")
    return res


def declared_resources(res_dirs):
    """Maps (type, R field name) to the resource name, for every resource the res folders define (ids come
    from the declarations of write_id_declarations)."""
    found = {}
    for res in res_dirs:
        for folder in os.listdir(res):
            kind = folder.split("-")[0]
            for name in os.listdir(os.path.join(res, folder)):
                if kind != "values":
                    found[(kind, name.split(".")[0])] = name.split(".")[0]
                    continue
                text = open(os.path.join(res, folder, name), encoding="utf-8", errors="ignore").read()
                text = re.sub(r"<!--.*?-->", "", text, flags=re.S)
                for tag, attrs in re.findall(r"<([\w-]+)((?:\s+[\w:]+=\"[^\"]*\")*)\s*/?>", text):
                    name_match = re.search(r'\sname="([^"]+)"', attrs)
                    if not name_match or name_match.group(1).startswith("android:"):
                        continue
                    if tag == "item":
                        type_match = re.search(r'\stype="([^"]+)"', attrs)
                        if not type_match:
                            continue
                        tag = type_match.group(1)
                    elif tag not in VALUE_TAGS:
                        continue
                    tag = {"string-array": "array", "integer-array": "array"}.get(tag, tag)
                    found[(tag, name_match.group(1).replace(".", "_"))] = name_match.group(1)
    return found


def committed_ids():
    """Reads the (type, name) -> id pairs of the committed R.java files."""
    ids = {}
    for r_file in APP_R_FILES:
        kind = None
        for line in open(os.path.join(ROOT, r_file), encoding="utf-8"):
            cls = re.search(r"static final class (\w+)", line)
            if cls:
                kind = cls.group(1)
            field = re.search(r"public static int (\w+) = (\d+);", line)
            if field and kind != "styleable":
                ids[(kind, field.group(1))] = int(field.group(2))
    return ids


def write_public_xml(app_res, res_dirs):
    existing = declared_resources(res_dirs)
    lines = []
    for (kind, field), value in sorted(committed_ids().items(), key=lambda item: item[1]):
        if (kind, field) in existing:
            lines.append(f'    <public type="{kind}" name="{existing[(kind, field)]}" id="0x{value:08x}"/>\n')
    with open(os.path.join(app_res, "values", "public.xml"), "w") as out:
        out.write("<resources>\n" + "".join(lines) + "</resources>\n")


def write_id_declarations(res_dirs):
    """aapt 1 refuses an @id reference that comes before its @+id, so every id is declared up front."""
    names = set()
    for res in res_dirs:
        for folder, _, files in os.walk(res):
            for name in files:
                if name.endswith(".xml"):
                    text = open(os.path.join(folder, name), encoding="utf-8", errors="ignore").read()
                    names.update(re.findall(r"@\+?id/([\w.]+)", text))
    res = os.path.join(WORK, "ids", "res")
    os.makedirs(os.path.join(res, "values"))
    with open(os.path.join(res, "values", "ids.xml"), "w") as out:
        out.write("<resources>\n" + "".join(f'    <item type="id" name="{n}"/>\n' for n in sorted(names)) +
                  "</resources>\n")
    return res


def framework_extension():
    """android:lStar and android:dataExtractionRules (API 31) are newer than Debian's framework-res.apk;
    this declares them at their real ids."""
    folder = os.path.join(WORK, "framework-extension")
    os.makedirs(os.path.join(folder, "res", "values"))
    with open(os.path.join(folder, "AndroidManifest.xml"), "w") as out:
        out.write('<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    with open(os.path.join(folder, "res", "values", "attrs.xml"), "w") as out:
        out.write('<resources>\n    <attr name="lStar" format="float"/>\n'
                  '    <attr name="dataExtractionRules" format="reference"/>\n'
                  '    <public type="attr" name="dataExtractionRules" id="0x0101063e"/>\n'
                  '    <public type="attr" name="lStar" id="0x01010647"/>\n</resources>\n')
    apk = os.path.join(folder, "framework-extension.apk")
    run("aapt", "package", "-f", "-x", "-M", os.path.join(folder, "AndroidManifest.xml"),
        "-S", os.path.join(folder, "res"), "-F", apk)
    return apk


def write_r_classes(libraries):
    full = os.path.join(GEN, *FULL_R_PACKAGE.split("."), "R.java")
    text = open(full, encoding="utf-8").read()
    text = text.replace("public final class R", "public class R").replace("public static final class",
                                                                           "public static class")
    text = text.replace("public static final int", "public static int")
    with open(full, "w", encoding="utf-8") as out:
        out.write(text)
    classes = re.findall(r"public static class (\w+)", text)
    app_packages = {"com.selnodor.zipunzip", "com.obnevio.googleadssdk", FULL_R_PACKAGE}
    for package in sorted({package for package, _ in libraries} - app_packages):
        path = os.path.join(GEN, *package.split("."), "R.java")
        os.makedirs(os.path.dirname(path), exist_ok=True)
        with open(path, "w") as out:
            out.write(f"package {package};\n\npublic final class R {{\n")
            for cls in classes:
                out.write(f"    public static final class {cls} extends {FULL_R_PACKAGE}.R.{cls} {{}}\n")
            out.write("}\n")


def main():
    shutil.rmtree(WORK, ignore_errors=True)
    shutil.rmtree(GEN, ignore_errors=True)
    os.makedirs(GEN)
    libraries = unpack_aars(os.path.join(TARGET, "aar", "main"), os.path.join(TARGET, "classes"))
    unpack_aars(os.path.join(TARGET, "aar", "test"), os.path.join(TARGET, "test-classes"))
    library_res = [res for _, res in libraries if res]
    app_res = stage_app_res()
    ids_res = write_id_declarations([app_res] + library_res)
    write_public_xml(app_res, [app_res, ids_res] + library_res)
    command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
               "-M", MANIFEST, "-I", FRAMEWORK, "-I", framework_extension(),
               "--custom-package", FULL_R_PACKAGE, "-J", GEN, "-F", os.path.join(WORK, "resources.ap_")]
    for res in [app_res, ids_res] + library_res:
        command += ["-S", res]
    run(*command)
    write_r_classes(libraries)
    config = os.path.join(TARGET, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as out:
        out.write(f"android_resource_apk={os.path.join(WORK, 'resources.ap_')}\n"
                  f"android_merged_manifest={MANIFEST}\n"
                  "android_custom_package=com.selnodor.zipunzip\n")


if __name__ == "__main__":
    main()
