package toaster

/** Where a toast is placed on screen. */
enum class LaunchBlock {
    CENTER
}
