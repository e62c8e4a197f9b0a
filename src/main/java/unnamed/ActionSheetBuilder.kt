package unnamed

/** The bottom menu dialog under the names the homework and mine screens use. */
typealias ActionSheetBuilder = BottomMenuDialog
typealias BottomDialogBuilder = BottomMenuDialog
