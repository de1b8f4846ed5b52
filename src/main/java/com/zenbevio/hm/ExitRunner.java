/*
 * Runnable that terminates the whole JVM with exit status zero when run.
 */
package com.zenbevio.hm;

/**
 * Exits the process.
 */
final class ExitRunner implements Runnable {
    @Override
    public void run() {
        System.exit(0);
    }
}
