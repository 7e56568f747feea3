/*
 * Runs the Retrofit DiscoverSequenceApi against a MockWebServer on loopback, with Moshi converting
 * bodies. It checks the path built from the region, app, event and sequence arguments, the parsing
 * of a sequence and its containers, and conditional requests through If-None-Match. Each test
 * enqueues one response and takes one request, and the server is shut down after each test.
 */
package discover.api

import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.net.InetAddress

class DiscoverSequenceApiTest {
    /**
     * Port 0 lets the OS pick a free port; server.url("/") becomes the base URL that Retrofit
     * appends each path to.
     */
    private val server = MockWebServer().apply { start(InetAddress.getByName("127.0.0.1"), 0) }
    private val api = Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(MoshiConverterFactory.create())
        .build().create(DiscoverSequenceApi::class.java)

    @After
    fun stop() = server.shutdown()

    @Test
    fun fetchesASequenceAndParsesItsScreen() = runBlocking {
        server.enqueue(MockResponse().setBody(
            """{"id":"s1","name":"Home","start_time":"09:00","containers":[{"id":"c1","type":"list","sort_order":2,
            "list_id":"L1","action":{"title":"All","link":"app://talks"},"image":{"url":"img","width":40}}]}"""
        ))

        // A null ETag argument means no If-None-Match header is sent, as the next assertions
        // check.
        val screen = api.fetchDiscoverSequence("eu", "app", "ev1", "seq1", null).body()!!

        val request = server.takeRequest()
        assertEquals("/v1/eu/app/ev1/discover-sequence/seq1", request.path)
        assertNull(request.getHeader("If-None-Match"))
        val container = screen.containers.single()
        // The image JSON has no height, so height parses as null, while sort_order 2 and width 40
        // arrive as numbers.
        assertEquals(listOf("s1", "Home", "09:00", "c1", "list", 2, "L1", "All", "app://talks", "img", 40, null),
            listOf(screen.id, screen.name, screen.startTime, container.id, container.type, container.sortOrder,
                container.listId, container.action.title, container.action.link, container.image.url,
                container.image.width, container.image.height))
    }

    @Test
    fun sendsTheETagAndANotModifiedAnswerHasNoBody() = runBlocking {
        server.enqueue(MockResponse().setResponseCode(304))

        // The ETag is passed with its quotes and sent verbatim in If-None-Match.
        val response = api.fetchDiscoverSequence("eu", "app", "ev1", "seq1", "\"v7\"")

        assertEquals("\"v7\"", server.takeRequest().getHeader("If-None-Match"))
        assertEquals(304, response.code())
        // A 304 is outside 2xx, so Retrofit returns it as an error Response with a null body
        // instead of throwing.
        assertNull(response.body())
    }
}
