package jeus.tool.webadmin.tags

import org.fusesource.scalate.RenderContext
import org.fusesource.scalate.servlet.ServletRenderContext
import org.springframework.web.servlet.support.RequestContextUtils

/** The console's tags: templates under /WEB-INF/scalate/tags rendered into the current page. */
object JeusTags {

  /** The current page's message-key prefix. */
  var base: String = ""

  /** Renders the tag around body; open says whether the tag shows its body expanded. */
  def layout(name: String, attributes: Map[String, Any], open: Boolean)(body: => Unit): Unit =
    RenderContext().layout(uri(name), attributes + ("open" -> open))(body)

  def render(name: String, attributes: Map[String, Any]): Unit =
    RenderContext().render(uri(name), attributes)

  /** The message of key from the console's bundles, default where they have none. */
  def message(key: String, default: String): String = {
    val request = ServletRenderContext.request
    RequestContextUtils.findWebApplicationContext(request).getMessage(key, null, default, request.getLocale)
  }

  private def uri(name: String) = "/WEB-INF/scalate/tags/" + name + ".scaml"
}
