// Stand-in for kotlin's NoWhenBranchMatchedException: a when reached a value it has no branch for.
package errors

class UnexpectedBranchException : IllegalStateException()
