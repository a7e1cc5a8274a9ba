/*
 * Dagger factory for ProgramMapper. It keeps a provider for each of the four mappers the
 * constructor needs (groups library, skills, module, duration). On each get it takes one instance
 * from every provider and builds a new ProgramMapper.
 */
package com.m360.android.core.program.data.mapper;

import com.m360.android.core.training.mapper.DurationMapper;
import com.m360.android.core.training.mapper.GroupsLibraryMapper;
import com.m360.android.core.training.mapper.SkillsMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProgramMapper_Factory implements Factory<ProgramMapper> {
  private final Provider<GroupsLibraryMapper> groupsLibraryMapperProvider;

  private final Provider<SkillsMapper> skillMapperProvider;

  private final Provider<ModuleMapper> moduleMapperProvider;

  private final Provider<DurationMapper> durationMapperProvider;

  /**
   * The constructor only stores the providers; none is called until get.
   */
  public ProgramMapper_Factory(Provider<GroupsLibraryMapper> groupsLibraryMapperProvider, Provider<SkillsMapper> skillMapperProvider, Provider<ModuleMapper> moduleMapperProvider, Provider<DurationMapper> durationMapperProvider) {
    this.groupsLibraryMapperProvider = groupsLibraryMapperProvider;
    this.skillMapperProvider = skillMapperProvider;
    this.moduleMapperProvider = moduleMapperProvider;
    this.durationMapperProvider = durationMapperProvider;
  }

  @Override
  public ProgramMapper get() {
    // The providers are asked on every call, so whether the four mappers are shared between
    // ProgramMappers depends on their scopes in the graph.
    return newInstance(groupsLibraryMapperProvider.get(), skillMapperProvider.get(), moduleMapperProvider.get(), durationMapperProvider.get());
  }

  public static ProgramMapper_Factory create(Provider<GroupsLibraryMapper> groupsLibraryMapperProvider, Provider<SkillsMapper> skillMapperProvider, Provider<ModuleMapper> moduleMapperProvider, Provider<DurationMapper> durationMapperProvider) {
    return new ProgramMapper_Factory(groupsLibraryMapperProvider, skillMapperProvider, moduleMapperProvider, durationMapperProvider);
  }

  /**
   * newInstance skips the providers and takes ready instances in the order of the ProgramMapper
   * constructor.
   */
  public static ProgramMapper newInstance(GroupsLibraryMapper groupsLibraryMapper, SkillsMapper skillMapper, ModuleMapper moduleMapper, DurationMapper durationMapper) {
    return new ProgramMapper(groupsLibraryMapper, skillMapper, moduleMapper, durationMapper);
  }
}
