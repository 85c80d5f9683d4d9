"""Makes arouter-compiler 1.5.2 accept @Route on AndroidX fragments, as Jetifier would.

The compiler knows android.app.Fragment and the support-v4 Fragment only; the app's fragments extend
androidx.fragment.app.Fragment. This writes a copy of the compiler whose support-v4 name (a string
constant, inlined into each class that uses it) reads the AndroidX name, as version 1.5.2-androidx
in the local Maven repository, where kapt's annotationProcessorPaths finds it.

    python3 build/arouter_compiler_androidx.py LOCAL_REPOSITORY
"""
import os
import sys
import zipfile

repo = os.path.join(sys.argv[1], "com", "alibaba", "arouter-compiler")
source = os.path.join(repo, "1.5.2", "arouter-compiler-1.5.2")
target_dir = os.path.join(repo, "1.5.2-androidx")
target = os.path.join(target_dir, "arouter-compiler-1.5.2-androidx")
# a class file's UTF-8 constant: its length (u2), then its bytes
old = b"\x00\x1f" + b"android.support.v4.app.Fragment"
new = b"\x00\x1e" + b"androidx.fragment.app.Fragment"

if not os.path.exists(target + ".jar"):
    os.makedirs(target_dir, exist_ok=True)
    with zipfile.ZipFile(source + ".jar") as src, zipfile.ZipFile(target + ".jar", "w", zipfile.ZIP_DEFLATED) as out:
        for entry in src.infolist():
            data = src.read(entry.filename)
            if entry.filename.endswith(".class"):
                data = data.replace(old, new)
            out.writestr(entry.filename, data)
    with open(source + ".pom") as src, open(target + ".pom", "w") as out:
        out.write(src.read().replace("<version>1.5.2</version>", "<version>1.5.2-androidx</version>", 1))
