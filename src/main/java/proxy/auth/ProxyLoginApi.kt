package proxy.auth

import core.BaseMenuHandler

/**
 * The attendee API when sign-in goes through the proxy: the base handler's submit and import dialog.
 */
class ProxyLoginApi : BaseMenuHandler()
