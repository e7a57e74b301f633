// Stand-in for the mutation priorities.
package mutation

enum class MutationPriority { Default, UserInput, PreventUserInput }
