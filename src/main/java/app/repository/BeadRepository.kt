package app.repository

import app.launch.BaseRepository

/** No requests. */
class BeadRepository : BaseRepository()
