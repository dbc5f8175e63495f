// Stand-in for the Tapjoy SDK's action request (a purchase or reward asked for by shown content); the stand-in content asks for none.
package com.tapjoy

interface TJActionRequest
