/*
 * Delayed task that pops the given LineList2Fragment off its stack when it runs.
 */
package com.jalrelor.turtlenew.module.speed.fragment.line;

class LineListCloseRunnable implements Runnable{

    final LineList2Fragment fragment;

    LineListCloseRunnable(LineList2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.popFragment();
    }
}
