package util

import app.network.ApiClient
import org.junit.rules.ExternalResource
import stub.server.StandInServer

/** The stand-in server for one test, on a free port, with the app's requests pointed at it. */
open class StandInServerRule : ExternalResource() {
    lateinit var server: StandInServer

    override fun before() {
        server = StandInServer.start(0)
        ApiClient.baseUrl = "http://127.0.0.1:${server.port()}/"
    }

    override fun after() {
        server.stop()
        ApiClient.baseUrl = null
    }
}
