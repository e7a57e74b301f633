package app.coroutine

/** How urgent a mutation is; a mutation may not interrupt one of higher priority. */
enum class MutatorPriority {
    Default,
    UserInput,
    PreventUserInput
}
