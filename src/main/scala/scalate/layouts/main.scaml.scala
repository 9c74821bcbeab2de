package scalate.layouts

import org.fusesource.scalate.servlet._
import jeus.tool.webadmin.plugin.{JMenu, JSitemap}
import jeus.tool.webadmin.tags.JeusTags
import org.springframework.web.servlet.support.RequestContextUtils
import scala.collection.JavaConverters._
object $_scalate_$main_scaml {
  def $_scalate_$render($_scalate_$_context: _root_.org.fusesource.scalate.RenderContext): Unit = {
    var context = $_scalate_$_context.attribute[ServletRenderContext]("context")
    var title = $_scalate_$_context.attribute[String]("title")
    var description = $_scalate_$_context.attributeOrElse[String]("description", "")
    var body = $_scalate_$_context.attribute[String]("body")

    // The controllers keep the messages in the request and the history in the session.
    def list[T](attribute: AnyRef) = Option(attribute.asInstanceOf[java.util.List[T]]).toSeq.flatMap(_.asScala)
    var history = list[Array[String]](context.request.getSession.getAttribute("history"))
    var beans = RequestContextUtils.findWebApplicationContext(context.request)
    def label(key: String) = JeusTags.message(key, key)
    // The labels of the sitemap's nodes down to this page; a child's path goes below its parent's.
    def location(nodes: java.util.List[JSitemap], parent: String): List[String] = nodes.asScala.toList
      .find(node => (context.request.getRequestURI + "/").startsWith(parent + node.getPath + "/"))
      .toList.flatMap(node => label(node.getLabel) :: location(node.getChildren, parent + node.getPath))

    $_scalate_$_context << "<!DOCTYPE html>\n"
    $_scalate_$_context << <html><head><meta charset="UTF-8"/><title>{title}</title><meta name="description" content={description}/></head>
<body>
<ul class="menu">{for (menu <- beans.getBean("menus", classOf[java.util.List[JMenu]]).asScala) yield
  <li>{label(menu.getLabel)}<ul>{for (item <- menu.getMenus.asScala) yield <li><a href={item.getUrl}>{label(item.getLabel)}</a></li>}</ul></li>}</ul>
<p class="location">{location(beans.getBean("sitemaps", classOf[java.util.List[JSitemap]]), "").mkString(" > ")}</p>
<h1>{title}</h1>
{for (kind <- Seq("infos", "errors"); message <- list[String](context.request.getAttribute(kind))) yield <p class={kind}>{message}</p>}
<ul class="history">{for (Array(key, url) <- history) yield <li><a href={url}>{label(key)}</a></li>}</ul>
{scala.xml.Unparsed(body)}
</body></html>
  }
}
class $_scalate_$main_scaml extends _root_.org.fusesource.scalate.Template {
  def render(context: _root_.org.fusesource.scalate.RenderContext) = {
    $_scalate_$main_scaml.$_scalate_$render(context)
  }
}
