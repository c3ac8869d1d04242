package util

import core.BaseApplication

/** The app's Application base, for tests that run before MonsterApplication joins the build. */
class TestApp : BaseApplication()
