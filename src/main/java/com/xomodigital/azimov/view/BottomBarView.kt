package com.xomodigital.azimov.view

/** The bottom navigation bar of a screen. */
interface BottomBarView
