// Stand-in of the phone's DoJa runtime (not the real one): the app's base class; the phone creates it and calls start().
package com.nttdocomo.ui;

public abstract class IApplication {
    public abstract void start();
}
