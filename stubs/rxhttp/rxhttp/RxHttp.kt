// Replacement for the generated RxHttp class under its short package (rxhttp, not served): the same builder.
package rxhttp

typealias RxHttp = rxhttp.wrapper.param.RxHttp
