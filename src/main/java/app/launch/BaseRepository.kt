package app.launch

/** Base of the view models' repositories (BaseViewModel.createModel). */
open class BaseRepository
