/*
 * Renders the JTC monitoring page from render-context attributes: the main layout wraps an
 * accordion of server names linked under /monitoring/jtc, with one table per model entry. The
 * Template class only forwards to the object.
 */
package scalate.monitoring

import org.fusesource.scalate.servlet._
object $_scalate_$jtc_scaml {
  def $_scalate_$render($_scalate_$_context: _root_.org.fusesource.scalate.RenderContext): Unit = {
    import _root_.jeus.tool.webadmin.tags.JeusTags
    var context = $_scalate_$_context.attribute[ServletRenderContext]("context")
    
    // With grouping off, numbers formatted through this context print as 12345 rather than 12,345.
    context.numberFormat.setGroupingUsed(false);
    
    var serverInfos = $_scalate_$_context.attribute[List[_root_.jeus.tool.webadmin.config.ServerInfo]]("serverInfos")
    
    var serverName = $_scalate_$_context.attributeOrElse[String]("serverName", null)
    
    var model = $_scalate_$_context.attributeOrElse[List[jeus.tool.console.model.TabularData]]("model", null)
    
    context.layout("/WEB-INF/scalate/layouts/main.scaml", Map("description" -> "", "title" -> "JTC Monitoring")) {
      // JeusTags.base is shared state, so it is assigned here before the accordion and tabular
      // tags below are called.
      JeusTags.base = "monitoring.jtc"
      
      JeusTags.layout("accordian", Map("items" -> serverInfos.map(_.name), "selected" -> serverName, "baseUri" -> "/monitoring/jtc"), true) {
        if (model != null) {
          for( data <- model){
            JeusTags.render("tabular", Map("model"  -> data, "items" -> null))
          }
        }
      }
    }
  }
}
class $_scalate_$jtc_scaml extends _root_.org.fusesource.scalate.Template {
  def render(context: _root_.org.fusesource.scalate.RenderContext) = {
    $_scalate_$jtc_scaml.$_scalate_$render(context)
  }
}
