package app.punch2

/** The state of one ordered reward (the server's order state code; PaymentFail and Cancel as the order detail reads them). */
enum class OrderStatus { Reserved, PaymentFail, Cancel }
