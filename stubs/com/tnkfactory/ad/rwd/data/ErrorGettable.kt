// Stand-in for the tnk SDK's ErrorGettable: a load or result state that may hold the SDK's error.
package com.tnkfactory.ad.rwd.data

import com.tnkfactory.ad.TnkError

interface ErrorGettable {
    val errorIfExists: TnkError?
}
