package scalate.tags

import jeus.tool.webadmin.tags.JeusTags
import scala.collection.JavaConverters._
object $_scalate_$tabular_scaml {
  def $_scalate_$render($_scalate_$_context: _root_.org.fusesource.scalate.RenderContext): Unit = {
    var model = $_scalate_$_context.attribute[jeus.tool.console.model.TabularData]("model")

    $_scalate_$_context << <table class="tabular">
<caption>{JeusTags.message(JeusTags.base + "." + model.getTitle, model.getTitle)}</caption>
<tr>{for (name <- model.getColumnNames.asScala) yield <th>{name}</th>}</tr>
{for (row <- model.getRows.asScala) yield <tr>{for (value <- row.asScala) yield <td>{value}</td>}</tr>}
</table>
  }
}
class $_scalate_$tabular_scaml extends _root_.org.fusesource.scalate.Template {
  def render(context: _root_.org.fusesource.scalate.RenderContext) = {
    $_scalate_$tabular_scaml.$_scalate_$render(context)
  }
}
