package inquirylist

/** The inquiry list screen as its adapter knows it: an inquiry's tap opens it there (ClickListener kind 28). */
interface InquiryListListener
