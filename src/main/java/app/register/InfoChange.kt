package app.register

/** A change of the orderer info a register result carries (RegisteredInfo, ReplacedInfo). */
interface InfoChange
