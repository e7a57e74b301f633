// Stand-in for kotlin's NoWhenBranchMatchedException: a when reached a case it has no branch for.
package errors

class UnexpectedCaseException : IllegalStateException()
