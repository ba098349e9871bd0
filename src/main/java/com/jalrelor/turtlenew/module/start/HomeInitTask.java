package com.jalrelor.turtlenew.module.start;

/**
 * Steps and outcomes of the start init, reported to every HomeInitCallback.
 */
public enum HomeInitTask {
    INIT,
    FIRST_START,
    AUTO_LOGIN,
    FINISH_LOGIN,
    FINISH_MAIN
}
