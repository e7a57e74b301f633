package app.coroutine

/** The predicate that accepts a duration scale above 0 is PositivityCheckLambda. */
typealias ScalePredicate = PositivityCheckLambda
