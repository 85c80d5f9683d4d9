// Stand-in for the file helper of the ImagePicker library (com.github.dhaval2404:imagepicker),
// which no registry serves: lists the files of a folder.
package com.github.dhaval2404.imagepicker.util

import java.io.File

object FileUtil {

    /** The plain files directly in dirPath; null when the folder does not exist. */
    fun getTargetDirFiles(dirPath: String): List<File>? =
        File(dirPath).listFiles()?.filter { it.isFile }
}
