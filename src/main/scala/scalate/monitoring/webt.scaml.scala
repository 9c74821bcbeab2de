/*
 * Renders the WebT monitoring page from render-context attributes: the main layout wraps an
 * accordion of server names linked under /monitoring/webt, with one table per model entry. The
 * Template class only forwards to the object.
 */
package scalate.monitoring

import org.fusesource.scalate.servlet._
object $_scalate_$webt_scaml {
  def $_scalate_$render($_scalate_$_context: _root_.org.fusesource.scalate.RenderContext): Unit = {
    import _root_.jeus.tool.webadmin.tags.JeusTags
    var context = $_scalate_$_context.attribute[ServletRenderContext]("context")
    
    context.numberFormat.setGroupingUsed(false);
    
    // The server names from this list become the accordion items; unlike serverName and model, it
    // has no null fallback.
    var serverInfos = $_scalate_$_context.attribute[List[_root_.jeus.tool.webadmin.config.ServerInfo]]("serverInfos")
    
    var serverName = $_scalate_$_context.attributeOrElse[String]("serverName", null)
    
    var model = $_scalate_$_context.attributeOrElse[List[jeus.tool.console.model.TabularData]]("model", null)
    
    context.layout("/WEB-INF/scalate/layouts/main.scaml", Map("description" -> "", "title" -> "WebT Monitoring")) {
      JeusTags.base = "monitoring.webt"
      
      JeusTags.layout("accordian", Map("items" -> serverInfos.map(_.name), "selected" -> serverName, "baseUri" -> "/monitoring/webt"), true) {
        if (model != null) {
          // Each table gets "items" set to null, while the accordion receives the server names.
          for( data <- model){
            JeusTags.render("tabular", Map("model"  -> data, "items" -> null))
          }
        }
      }
    }
  }
}
class $_scalate_$webt_scaml extends _root_.org.fusesource.scalate.Template {
  def render(context: _root_.org.fusesource.scalate.RenderContext) = {
    $_scalate_$webt_scaml.$_scalate_$render(context)
  }
}
