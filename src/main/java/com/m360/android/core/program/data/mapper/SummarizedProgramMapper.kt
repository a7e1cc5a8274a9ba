/*
 * Builds the lightweight SummarizedProgram from either the API widget payload or a stored
 * RealmProgram, using the same duration conversion on both paths.
 */
package com.m360.android.core.program.data.mapper

import com.m360.android.core.program.core.entity.SummarizedProgram
import com.m360.android.core.program.data.api.entity.ApiProgramWidget
import com.m360.android.core.program.data.realm.entity.RealmProgram
import com.m360.android.core.training.core.entity.Progress
import com.m360.android.core.training.mapper.DurationMapper
import javax.inject.Inject

class SummarizedProgramMapper @Inject constructor(private val durationMapper: DurationMapper) {
  fun map(program: ApiProgramWidget): SummarizedProgram {
    return SummarizedProgram(id = program.id, name = program.name,
      description = program.description,
      duration = durationMapper.map(program.duration, program.durationType),
      author = program.author, progress = Progress.Factory.newInstanceFromProgram(program.userSessionProgress)
    )
  }

  fun map(program: RealmProgram): SummarizedProgram {
    return SummarizedProgram(id = program.id, name = program.name,
      author = program.author, description = program.description,
      progress = Progress.Factory.newInstance(program.userSessionProgress),
      duration = durationMapper.map(program.duration, program.durationType))
  }
}
