package app.model2

/** Where an inquiry stands: waiting for the operator's answer, or answered. */
enum class InquiryState { Waiting, Complete }
