package app.telmetec

/** The bean marker telmetec.GsonKeep under the name some beans use. */
typealias GsonEntity = telmetec.GsonKeep
