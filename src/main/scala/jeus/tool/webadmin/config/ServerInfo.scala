package jeus.tool.webadmin.config

/** A server of the domain, as the console's serverinfo lists it. */
case class ServerInfo(name: String)
