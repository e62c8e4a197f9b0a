/*
 * An empty AndroidX FileProvider subclass that gives the upgrade module its own provider class.
 */
package com.zy.lss.upgrade.utils

import androidx.core.content.FileProvider

class UpdateFileProvider : FileProvider() {
}
