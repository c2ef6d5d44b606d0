// Stand-in for Fragmentation (me.yokeyword.fragmentation): receives the fragment-transaction failures the app chose to handle itself.
package me.yokeyword.fragmentation.helper;

public interface ExceptionHandler {
    void onException(Exception e);
}
