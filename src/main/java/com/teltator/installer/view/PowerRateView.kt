/*
 * Declares a class with no body, constructor parameters or behavior.
 */
package com.teltator.installer.view

class PowerRateView
