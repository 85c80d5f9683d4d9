/*
 * Replaces the route-table class lookup with a class-path scan. The package name becomes a
 * resource path, and every class-path root holding that path is visited. Class names lying
 * directly in the package are gathered into one set, from jar entries or from folder listings.
 */
package com.telvevel.starter;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.jar.JarEntry;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Host side of ARouter's route-table lookup. On a device ARouter finds its generated tables by
 * scanning the APK's dex files; the host has none, so the same lookup lists the classes of the
 * package on the class path (folders and jars) instead.
 */
@Implements(className = "com.alibaba.android.arouter.utils.ClassUtils")
public class ShadowRouteClassUtils {

    @Implementation
    public static Set<String> getFileNameByPackageName(Context context, String packageName) throws IOException {
        // A set, so a class found under two roots is listed once.
        Set<String> classNames = new HashSet<>();
        String path = packageName.replace('.', '/');
        Enumeration<URL> roots = ShadowRouteClassUtils.class.getClassLoader().getResources(path);
        while (roots.hasMoreElements()) {
            URL root = roots.nextElement();
            if ("jar".equals(root.getProtocol())) {
                Enumeration<JarEntry> entries = ((JarURLConnection) root.openConnection()).getJarFile().entries();
                while (entries.hasMoreElements()) {
                    String name = entries.nextElement().getName();
                    // Keeps only entries directly in the package: with path a/b, a/b/C.class
                    // passes, but a/b/c/D.class is dropped because a slash follows the prefix.
                    // Nested-class files such as C$Inner.class pass as well.
                    if (name.startsWith(path + "/") && name.endsWith(".class") && name.indexOf('/', path.length() + 1) < 0) {
                        // Strips the six characters of ".class" and turns slashes into dots, so
                        // a/b/C.class becomes a.b.C.
                        classNames.add(name.substring(0, name.length() - 6).replace('/', '.'));
                    }
                }
            } else {
                File[] files;
                try {
                    files = new File(root.toURI()).listFiles();
                } catch (URISyntaxException e) {
                    // A root whose URL cannot become a URI is rethrown as the IOException that the
                    // signature declares.
                    throw new IOException(e);
                }
                // listFiles returns null when the root is not a readable folder; that root then
                // adds nothing.
                for (File file : files == null ? new File[0] : files) {
                    if (file.getName().endsWith(".class")) {
                        classNames.add(packageName + "." + file.getName().substring(0, file.getName().length() - 6));
                    }
                }
            }
        }
        return classNames;
    }
}
