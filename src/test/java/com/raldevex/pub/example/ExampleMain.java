/*
 * Concrete main screen for tests; all of its behaviour comes from MainRaldeVex.
 */
package com.raldevex.pub.example;

import com.raldevex.pub.MainRaldeVex;

public class ExampleMain extends MainRaldeVex {
}
