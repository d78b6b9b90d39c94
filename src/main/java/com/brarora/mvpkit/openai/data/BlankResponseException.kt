package com.brarora.mvpkit.openai.data

/** The model answered with blank text. */
class BlankResponseException : Exception("The model returned a blank response")
