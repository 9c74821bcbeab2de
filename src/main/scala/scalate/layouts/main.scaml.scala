package scalate.layouts

import org.fusesource.scalate.servlet._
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

    $_scalate_$_context << "<!DOCTYPE html>\n"
    $_scalate_$_context << <html><head><meta charset="UTF-8"/><title>{title}</title><meta name="description" content={description}/></head>
<body>
<h1>{title}</h1>
{for (kind <- Seq("infos", "errors"); message <- list[String](context.request.getAttribute(kind))) yield <p class={kind}>{message}</p>}
<ul class="history">{for (Array(key, url) <- history) yield <li><a href={url}>{key}</a></li>}</ul>
{scala.xml.Unparsed(body)}
</body></html>
  }
}
class $_scalate_$main_scaml extends _root_.org.fusesource.scalate.Template {
  def render(context: _root_.org.fusesource.scalate.RenderContext) = {
    $_scalate_$main_scaml.$_scalate_$render(context)
  }
}
