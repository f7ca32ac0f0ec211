/*
 * Stand-in for the game's native library megjb (the engine, which is not rebuilt here).
 * It is empty: the build compiles it into libmegjb.so for this machine, so that
 * ZalnoDorApplication's System.loadLibrary("megjb") loads.
 */
