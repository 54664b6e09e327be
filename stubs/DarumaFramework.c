/* Stand-in for Daruma's native library DarumaFramework: empty, so that System.loadLibrary finds it. */
