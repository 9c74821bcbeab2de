/*
 * Drives the console's monitoring pages through MockMvc on the real web application context and
 * checks the HTML that the layout and tags produce. Each test fetches pages with page, which
 * requires status 200 and returns the body, then looks for exact fragments with assertShows. Only
 * the history test shares a session across requests, so only it sees state carried between them.
 * The expected fragments mirror the markup of the main layout, the accordian and the tabular tag,
 * so changes there must be matched here.
 */
package jeus.tool.webadmin.controller.test

import jeus.tool.webadmin.config.WebAdminConfig
import org.junit.Assert._
import org.junit.Test
import org.junit.runner.RunWith
import org.springframework.beans.factory.annotation.Autowired
import org.springframework.mock.web.MockHttpSession
import org.springframework.test.context.ContextConfiguration
import org.springframework.test.context.junit4.SpringRunner
import org.springframework.test.context.web.WebAppConfiguration
import org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get
import org.springframework.test.web.servlet.result.MockMvcResultMatchers.status
import org.springframework.test.web.servlet.setup.MockMvcBuilders
import org.springframework.web.context.WebApplicationContext

/** The monitoring pages and the plugins' entries, rendered through the real configuration against stubs/domain.txt. */
@RunWith(classOf[SpringRunner])
@WebAppConfiguration
@ContextConfiguration(classes = Array(classOf[WebAdminConfig]))
class MonitoringPagesTest {

  @Autowired
  var context: WebApplicationContext = _

  /**
   * A new MockMvc is built on each call, and the default parameter gives each request an empty
   * session, so history appears only when the caller passes a shared session.
   */
  private def page(url: String, session: MockHttpSession = new MockHttpSession): String =
    MockMvcBuilders.webAppContextSetup(context).build().perform(get(url).session(session))
      .andExpect(status.isOk).andReturn.getResponse.getContentAsString

  private def assertShows(html: String, parts: String*): Unit =
    for (part <- parts) assertTrue(part + " in\n" + html, html.contains(part))

  @Test
  def listPagesShowTheServersAndServerinfo(): Unit =
    for ((kind, title) <- Seq("jtc" -> "JTC", "jtmax" -> "JTmax", "webt" -> "WebT"))
      assertShows(page("/monitoring/" + kind), s"<title>$title Monitoring</title>", "2 servers in the domain",
        s"""<li><a href="/monitoring/$kind/adminServer">""", s"""<li><a href="/monitoring/$kind/server1">""",
        "<caption>serverinfo</caption>", "<td>9936</td>")

  @Test
  def serverPagesMarkTheServerAndShowItsCommand(): Unit =
    for ((kind, command, entry) <- Seq(("jtc", "jtcadmin -s", "jtc-main"), ("jtmax", "jtmaxadmin -s", "jtmax-gw"),
        ("webt", "webtadmin -C", "webt-app")))
      assertShows(page(s"/monitoring/$kind/server1"), s"""<li class="selected"><a href="/monitoring/$kind/server1">""",
        s"<caption>$command server1</caption>", s"<td>$entry</td>", s"1 $kind entries on server1")

  @Test
  def unknownServerShowsTheErrorAndTheServersWithoutTables(): Unit = {
    val html = page("/monitoring/jtc/nosuch")
    assertShows(html, """<p class="errors">Server nosuch is not in the domain</p>""",
      """<a href="/monitoring/jtc/server1">""")
    // The tabular tag always opens with <table, so its absence shows that no server table was
    // rendered.
    assertFalse(html, html.contains("<table"))
    for (kind <- Seq("jtc", "jtmax", "webt"))
      // A known server name with an option-like suffix must still be rejected, for each of the
      // three kinds.
      assertShows(page(s"/monitoring/$kind/server1 -s x"), "Server server1 -s x is not in the domain")
  }

  @Test
  def historyListsEachVisitedPageOnceNewestFirst(): Unit = {
    val session = new MockHttpSession
    // jtc is visited twice, yet the expected list holds it once, in the place of its latest visit,
    // and the final jtmax request comes first.
    Seq("/monitoring/jtc", "/monitoring/webt/server1", "/monitoring/jtc").foreach(page(_, session))
    // Takes the markup between the history list's opening tag and the first </ul> after it.
    val history = page("/monitoring/jtmax", session).split("<ul class=\"history\">")(1).split("</ul>")(0)
    assertEquals(Seq("/monitoring/jtmax", "/monitoring/jtc", "/monitoring/webt/server1"),
      "href=\"([^\"]+)\"".r.findAllMatchIn(history).map(_.group(1)).toSeq)
  }

  @Test
  def everyPageShowsThePluginsMenu(): Unit =
    assertShows(page("/monitoring/jtmax/server1"), "<li>Monitoring<ul>", """<a href="/monitoring/jtc">JTC</a>""",
      """<a href="/monitoring/jtmax">JTmax</a>""", """<a href="/monitoring/webt">WebT</a>""")

  @Test
  def locationFollowsTheSitemapDownToThePage(): Unit = {
    // The layout joins the labels with " > ", which the XML literal escapes to &gt;.
    assertShows(page("/monitoring/webt/server1"), """<p class="location">Monitoring &gt; WebT</p>""")
    assertShows(page("/monitoring/jtc"), """<p class="location">Monitoring &gt; JTC</p>""")
  }

  @Test
  def historyLabelsComeFromThePluginsBundles(): Unit =
    // The link text is the message resolved from the bundles, not the raw key that label falls
    // back to.
    assertShows(page("/monitoring/jtc"), """<a href="/monitoring/jtc">JTC Monitoring</a>""")
}
