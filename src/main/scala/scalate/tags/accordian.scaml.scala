package scalate.tags

object $_scalate_$accordian_scaml {
  def $_scalate_$render($_scalate_$_context: _root_.org.fusesource.scalate.RenderContext): Unit = {
    var items = $_scalate_$_context.attribute[List[String]]("items")
    var selected = $_scalate_$_context.attributeOrElse[String]("selected", null)
    var baseUri = $_scalate_$_context.attribute[String]("baseUri")
    var open = $_scalate_$_context.attribute[Boolean]("open")
    var body = $_scalate_$_context.attribute[String]("body")

    $_scalate_$_context << <div class="accordian">
<ul>{for (item <- items) yield <li class={if (item == selected) "selected" else null}><a href={baseUri + "/" + item}>{item}</a></li>}</ul>
<details open={if (open) "open" else null}><summary>{selected}</summary>{scala.xml.Unparsed(body)}</details>
</div>
  }
}
class $_scalate_$accordian_scaml extends _root_.org.fusesource.scalate.Template {
  def render(context: _root_.org.fusesource.scalate.RenderContext) = {
    $_scalate_$accordian_scaml.$_scalate_$render(context)
  }
}
