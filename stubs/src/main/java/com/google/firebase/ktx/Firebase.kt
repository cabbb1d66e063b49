// Stands in for Firebase's ktx entry object: the receiver of Firebase.remoteConfig and Firebase.database.
package com.google.firebase.ktx

object Firebase
