// Stand-in for Firebase Authentication's sign-in result; no caller reads it, so it holds nothing.
package com.google.firebase.auth

class AuthResult
