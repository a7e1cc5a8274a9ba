/*
 * Stand-in for the `Firebase` entry point of Firebase's Kotlin helpers (com.google.firebase:
 * firebase-common-ktx, not served): the object the services' extension properties hang on.
 */
package com.google.firebase.ktx

object Firebase
