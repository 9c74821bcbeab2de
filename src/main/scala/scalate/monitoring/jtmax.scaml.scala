/*
 * Renders the JTmax monitoring page from render-context attributes: the main layout wraps an
 * accordion of server names linked under /monitoring/jtmax, with one table per model entry. The
 * Template class only forwards to the object.
 */
package scalate.monitoring

import org.fusesource.scalate.servlet._
object $_scalate_$jtmax_scaml {
  def $_scalate_$render($_scalate_$_context: _root_.org.fusesource.scalate.RenderContext): Unit = {
    import _root_.jeus.tool.webadmin.tags.JeusTags
    var context = $_scalate_$_context.attribute[ServletRenderContext]("context")
    
    context.numberFormat.setGroupingUsed(false);
    
    var serverInfos = $_scalate_$_context.attribute[List[_root_.jeus.tool.webadmin.config.ServerInfo]]("serverInfos")
    
    // Unlike serverInfos, serverName and model fall back to null when unset, so the page still
    // renders without them.
    var serverName = $_scalate_$_context.attributeOrElse[String]("serverName", null)
    
    var model = $_scalate_$_context.attributeOrElse[List[jeus.tool.console.model.TabularData]]("model", null)
    
    context.layout("/WEB-INF/scalate/layouts/main.scaml", Map("description" -> "", "title" -> "JTmax Monitoring")) {
      JeusTags.base = "monitoring.jtmax"
      
      JeusTags.layout("accordian", Map("items" -> serverInfos.map(_.name), "selected" -> serverName, "baseUri" -> "/monitoring/jtmax"), true) {
        // A null model leaves the accordion empty; otherwise each TabularData is rendered in list
        // order.
        if (model != null) {
          for( data <- model){
            JeusTags.render("tabular", Map("model"  -> data, "items" -> null))
          }
        }
      }
    }
  }
}
class $_scalate_$jtmax_scaml extends _root_.org.fusesource.scalate.Template {
  def render(context: _root_.org.fusesource.scalate.RenderContext) = {
    $_scalate_$jtmax_scaml.$_scalate_$render(context)
  }
}
