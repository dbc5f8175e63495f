package com.tnkfactory.ad.off
