// Stand-in for the Tapjoy SDK's error: a code and a message.
package com.tapjoy

class TJError(@JvmField val code: Int, @JvmField val message: String)
